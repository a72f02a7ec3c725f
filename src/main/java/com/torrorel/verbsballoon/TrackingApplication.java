/*
 * Application subclass whose onCreate adds nothing beyond the platform default.
 */
package com.torrorel.verbsballoon;

import android.app.Application;

public class TrackingApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
}
