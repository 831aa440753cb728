// Stand-in for GMapsFX's InfoWindow (Google's map service cannot be reached): an info box with the
// content's text (simple HTML reduced to text) shown by a marker of a GoogleMapWrapper.GMap.
package com.lynden.gmapsfx.javascript.object;

import anywheresoftware.b4j.objects.GoogleMapWrapper;

public class InfoWindow {
	private String content = "";

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	// opening it again (on any marker of the same map) moves its one box there
	public void open(GoogleMapWrapper.GMap map, GoogleMapWrapper.Marker marker) {
		map.showInfoBox(marker, content, this);
	}
}
