/*
 * Checks that an accept option reports a video call for call types 2 and 3, and an audio call for
 * type 1, the only non-video type tried.
 */
package com.fenletra.tcyue.chat;

import com.fenletra.tcyue.chat.ExCallOption.ExCallAcceptOption;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExCallAcceptOptionTest {

    @Test
    public void typesTwoAndThreeAreVideoCallsAndOthersAudio() {
        assertFalse(new ExCallAcceptOption("host", 1).isVideoCall());
        assertTrue(new ExCallAcceptOption("host", 2).isVideoCall());
        assertTrue(new ExCallAcceptOption("host", 3).isVideoCall());
    }
}
