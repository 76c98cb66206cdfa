package com.velvovik.mediation.bidding

/** A bid's price (CPM). */
class BidResponse(val price: Double)
