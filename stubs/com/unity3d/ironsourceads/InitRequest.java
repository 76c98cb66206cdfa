// Stand-in for Unity LevelPlay InitRequest.
package com.unity3d.ironsourceads;

public class InitRequest {
}
