/*
 * Listener contract for room events expressed in ZegoExpress types: streams added to or removed
 * from a room, and camera state changes on a remote stream.
 */
package com.valravia.rtc;

import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;

import java.util.ArrayList;

public interface Cheerful_IRoomStreamUpdateCallback
{
    /**
     * The update type tells whether the listed streams were added or deleted.
     */
    public void onRoomStreamUpdate(ZegoUpdateType updateType, ArrayList<ZegoStream> streamList);

    public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state);
}
