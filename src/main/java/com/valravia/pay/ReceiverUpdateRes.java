/*
 * Generic callback that hands its implementer a list of T items to reload.
 */
package com.valravia.pay;

import java.util.List;

public interface ReceiverUpdateRes<T>
{
    public void onReceiveToReLoad(List<T> mUserList);
}
