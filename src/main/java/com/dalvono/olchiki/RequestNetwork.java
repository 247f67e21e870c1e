/*
 * Holds only the listener type, with one callback for success and one for error, each given a tag.
 */
package com.dalvono.olchiki;

import android.app.Activity;

/**
 * Holds the listener type that PracticeWritingActivity declares. No screen sends a request, so
 * there is no request code here.
 */
public class RequestNetwork {
	
	/**
	 * The activity is accepted but not stored or used.
	 */
	public RequestNetwork(Activity _activity) {
	}
	
	public interface RequestListener {
		void onResponse(String _tag, String _response);
		
		void onErrorResponse(String _tag, String _message);
	}
}
