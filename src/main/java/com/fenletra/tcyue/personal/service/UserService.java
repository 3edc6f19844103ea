package com.fenletra.tcyue.personal.service;

public class UserService {
}
