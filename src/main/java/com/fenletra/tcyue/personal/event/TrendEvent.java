package com.fenletra.tcyue.personal.event;

/** EventBus events about the signed-in user's trends. */
public class TrendEvent {

    /** A trend was added. */
    public static class addTrendEvent {
    }
}
