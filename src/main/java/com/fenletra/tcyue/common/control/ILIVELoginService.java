package com.fenletra.tcyue.common.control;

import com.fenletra.tcyue.login.entity.UserSession;
import com.mm.qcloud.tlslib.service.TLSService;

/** Signs the session's user in to the sign-in service (TLS) that the chat and calls go through. */
public class ILIVELoginService {
    private static final ILIVELoginService INSTANCE = new ILIVELoginService();

    public static ILIVELoginService getInstance() {
        return INSTANCE;
    }

    public void LogToILVE() {
        TLSService.getInstance().login(UserSession.getUserid(), UserSession.getUsersig());
    }
}
