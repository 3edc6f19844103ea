package com.fenletra.tcyue.personal.event;

/** EventBus events about the signed-in user's album. */
public class PhotoEvent {

    /** A photo was added. */
    public static class addPhotoEvent {
    }

    /** A photo was deleted. */
    public static class deletePhotoEvent {
    }
}
