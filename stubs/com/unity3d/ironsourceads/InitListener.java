// Stand-in for Unity LevelPlay InitListener.
package com.unity3d.ironsourceads;

public interface InitListener {
    void onInitSuccess();
}
