// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress.entity;

/** What getRoomStreamList returns; the app reads publishStreamList. */
public class ZegoRoomStreamList {
    public ZegoStream[] publishStreamList = new ZegoStream[0];
}
