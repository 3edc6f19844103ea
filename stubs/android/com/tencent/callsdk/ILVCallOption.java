package com.tencent.callsdk;

/**
 * Stand-in for the call SDK's call option (the SDK itself can't be had): it holds the call's host
 * and is an audio call unless a subclass says otherwise.
 */
public class ILVCallOption {
    private final String hostId;

    public ILVCallOption(String hostId) {
        this.hostId = hostId;
    }

    public String getHostId() {
        return hostId;
    }

    public boolean isVideoCall() {
        return false;
    }
}
