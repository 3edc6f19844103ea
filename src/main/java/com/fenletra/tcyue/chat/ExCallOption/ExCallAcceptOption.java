/*
 * Call-accept option whose video flag comes from a numeric call type instead of a fixed setting.
 */
package com.fenletra.tcyue.chat.ExCallOption;

import com.tencent.callsdk.ILVCallOption;

public class ExCallAcceptOption extends ILVCallOption {
    private int callType = 1;

    /**
     * The callType argument always replaces the field's initial value of 1.
     */
    public ExCallAcceptOption(String hostId, int callType) {
        super(hostId);
        this.callType = callType;
    }

    @Override
    public boolean isVideoCall() {
        //1 音频通话，2 视频通话,3 一对一视频通话
        return callType == 2 || callType == 3;
    }
}
