package com.fenletra.tcyue.upload;

/** File uploads; the sign-up screen makes one but uploads its avatar through QiniuService. */
public class UploadFileService {
}
