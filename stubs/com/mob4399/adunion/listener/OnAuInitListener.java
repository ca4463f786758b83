// Stand-in for the 4399 ad union SDK (an ad service): the answer to its init call.
package com.mob4399.adunion.listener;

public interface OnAuInitListener
{
    void onSucceed();

    void onFailed(String message);
}
