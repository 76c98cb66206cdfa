// Stand-in for ironSource's placement (com.ironsource.mediationsdk.model.Placement).
package com.ironsource.mediationsdk.model

open class Placement
