/*
 * Shows the level-selection screen: a solid background, a caption sprite and a PagedScene of level
 * names. The names are 'level_1' plus every key in the unlocked prefs, which GameActivity's
 * saveLevelUnlocked writes. Choosing one starts GameActivity with that name as 'level_name' and
 * finishes this activity.
 */
package com.torrorel.verbsballoon;

import app.AssetLoader;
import app.PagedScene;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

import l.f_2;

import p.d_2;

public class MenuActivity extends U.c_2
{
	/**
	 * Prefs file name built from the package name; GameActivity writes to the same file.
	 */
	public static final String UNLOCKED_PREFS = MenuActivity.class.getPackage().getName() + ".levels.unlocked";

	private h.a_2 viewport;
	private d_2 scene;

	private AssetLoader assets;
	private ArrayList levelNames;

	private void buildScene()
	{
		final q.a_2 background = new q.a_2( 0.16470589f, 0.83137256f, 1f );

		scene.S0( background );

		scene.U( new s.a_2( 400f, 1240f, this.assets.getTexture( "caption" ), a.m() ) );
	}

	/**
	 * 'level_1' always comes first, and the rest follow the key order of the map that getAll
	 * returns.
	 */
	private void loadLevelNames()
	{
		levelNames = new ArrayList();

		levelNames.add( "level_1" );

		final SharedPreferences unlocked = this.getSharedPreferences( UNLOCKED_PREFS, MODE_PRIVATE );

		final Iterator iter = unlocked.getAll().keySet().iterator();

		while ( iter.hasNext() )
		{
			final String name = (String) iter.next();
			levelNames.add( name );
		}
	}

	@Override
	protected void A()
	{
		super.A();
	}	

	@Override
	protected int D()
	{
		return 2130968577;
	}

	@Override
	protected int E()
	{
		return 2130903040;
	}

	@Override
	public void b( final T.a_2.a_3 pCallback )
	{
		assets = new AssetLoader( q(), n(), getAssets(), this );

		pCallback.a();
	}

	/**
	 * Level names load here because e passes them to PagedScene.
	 */
	@Override
	public l.c_2 d() 
	{
		this.loadLevelNames();

		viewport =	new h.a_2( 0, 0, 800, 1420 );
		return new l.c_2( false, f_2.PORTRAIT_FIXED, new m.c_2( 800, 1420 ), this.viewport );
	}

	@Override
	public void e( final T.a_2.b_2 pCallback )
	{
		this.scene = new d_2();

		buildScene();

		// The instance is not kept; it gets the scene, names and assets through its constructor.
		new PagedScene( 0, this.levelNames, scene, this.assets, this.r(), this.getResources() )
		{
			@Override
			protected void onWordSelected( final String level )
			{
				final Intent intent = new Intent( MenuActivity.this, GameActivity.class );
				final Bundle extras = new Bundle();

				extras.putString( "level_name", level );

				intent.putExtras( extras );

				MenuActivity.this.startActivity( intent );

				MenuActivity.this.finish();
			}
		};

		pCallback.a( this.scene );
	}

	@Override
	public void h( final d_2 pScene, final T.a_2.c_2 pCallback )
	{
		this.scene.T0();

		pCallback.a();
	}
}
