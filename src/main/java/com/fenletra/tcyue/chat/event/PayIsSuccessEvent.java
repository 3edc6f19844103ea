/*
 * Event object holding only a type string, which the constructor sets.
 */
package com.fenletra.tcyue.chat.event;

public class PayIsSuccessEvent {

    public String type;

    public PayIsSuccessEvent(String type) {
        this.type = type;
    }

}
