/*
 * Marker event with no data; its class alone carries the meaning.
 */
package com.fenletra.tcyue.chat.event;

public class RefreshWebEvent {
}
