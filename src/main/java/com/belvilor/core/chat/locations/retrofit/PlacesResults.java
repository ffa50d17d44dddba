package com.belvilor.core.chat.locations.retrofit;

/** Body of the nearby-places answer of GoogleMapAPI; nothing reads its fields yet. */
public class PlacesResults {
}
