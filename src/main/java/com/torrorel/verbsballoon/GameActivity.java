/*
 * Runs one level of a word-catching game. Balloons carrying words spawn in four lanes, and a
 * tapped word is checked against the current phase: 2 for an entry's first answer, 3 for its
 * second. A correct tap adds to correctCount; a wrong tap or a 20-second timeout costs one of
 * three lives. The busy, paused and gameOver flags gate taps, timeouts and the tick listener, and
 * each feedback label's callback clears busy and resets the timer. b builds the overlay that
 * pools, sounds and h read, d builds settings, and play begins when the overlay reports START.
 */
package com.torrorel.verbsballoon;

import app.AnswerChecker;
import app.BalloonListener;
import app.BalloonPool;
import app.ChoicePanel;
import app.HighScore;
import app.LevelData;
import app.Overlay;
import app.Settings;
import app.WordBalloon;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.sound.SoundTask;

import k0.e_2;

import l.f_2;

import p.d_2;

/**
 * Passed as this to each BalloonPool, and receives onBalloonTapped and onBalloonEscaped.
 */
public class GameActivity extends U.c_2 implements BalloonListener 
{
	/**
	 * Lives per attempt; startGame restores this value, and createHearts builds this many heart
	 * sprites.
	 */
	private static final int HEART_AMOUNT = 3;
	private static final int BALLOON_POOLS = 7;
	/**
	 * Balloons spawn at y = -106, outside the 0 to 1420 viewport height.
	 */
	private static final float BALLOON_SPAWN_DEPTH = 106f;
	/**
	 * Static, so nextWord's place in its seven-word cycle carries over to later GameActivity
	 * instances in the same process.
	 */
	private static int wordCounter;

	private static final float VIEWPORT_HEIGHT = 1420f;
	private static final float VIEWPORT_WIDTH = 800f;
	private static final float VIEWPORT_CENTER_X = VIEWPORT_WIDTH / 2;
	private static final float VIEWPORT_CENTER_Y = VIEWPORT_HEIGHT / 2;

	/**
	 * Four lanes, 200 apart, across the 800-wide viewport. They are boxed so Arrays.asList gives a
	 * list that can be shuffled.
	 */
	private static final Float[] LANE_X_POSITIONS = { 100f, 300f, 500f, 700f };

	/**
	 * 2 while an entry's first answer is sought, 3 for its second. showChoicePanel moves 2 to 3,
	 * and prepareAnswerChecker sets it back to 2.
	 */
	private int phase = 2;
	/**
	 * Set by a tap or timeout and cleared when its feedback callback lets play go on. While set,
	 * taps and timeouts return early and the tick listener neither counts down nor spawns.
	 */
	private boolean busy;
	private boolean gameOver = true;
	private boolean paused;
	private int livesLeft;
	private int correctCount;
	private h.a_2 viewport;
	private d_2 scene;

	/**
	 * Correct answers needed to finish; readLevelArgs may change it from the word count.
	 */
	private int totalTargets = 30;

	private HighScore highScore;
	private LevelData levelData;

	private Overlay overlay;
	private Settings settings;

	private AnswerChecker answerChecker;
	private WordBank wordBank;
	private ChoicePanel choicePanel;

	private ArrayList balloonPools;
	private BalloonOverlay balloonOverlay;

	private SoundTask music;
	private e.a_2 catchSound;
	private e.a_2 bonusSound;
	private e.a_2 rightSound;

	private n.a_2 backLayer;
	private n.a_2 gameLayer;

	private ArrayList hearts;

	private u.b_2 correctLabel;
	private u.b_2 incorrectLabel;
	private u.b_2 timeOutLabel;
	private u.b_2 scoreLabel;
	private u.b_2 topScoreLabel;

	/**
	 * Position in the cycle at which nextWord returns the hint. It starts at 3 and is redrawn from
	 * 0 to 5 after each cycle.
	 */
	private int randomRound = 3;
	private Random random = new Random();

	private ArrayList laneValues = new ArrayList();
	private Iterator laneIterator;
	private float elapsed = 0f;
	/**
	 * Seconds left for the current answer. It is reset to 20 on start and after each feedback, and
	 * onTimeOut fires once it reaches zero.
	 */
	private float timeLeft = 20f;
	private j.c_2 tickListener;

	private Handler handler = new Handler();
	
	@Override
	protected int D()
	{
		return 2130968576;
	}

	@Override
	protected int E()
	{
		return 2130903040;
	}

	/**
	 * The overlay must exist first, because createBalloonPools, readLevelArgs and loadSounds all
	 * read it.
	 */
	@Override
	public void b( final T.a_2.a_3 pCallback )
	{
		overlay = new Overlay( q(), n(), p(), o(),
				getAssets(), this );

		this.createBalloonPools();
		this.readLevelArgs();
		this.loadSounds();

		pCallback.a();
	}


	@Override
	public void onBalloonEscaped( WordBalloon word )
	{
		removeBalloon( word );
	}

	/**
	 * The settings created here are read by createOverlay and by every sound or music check.
	 */
	@Override
	public l.c_2 d()
	{
		settings = new Settings( this );
		viewport = new h.a_2( 0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT );
		final l.c_2 engine = new l.c_2( false, f_2.PORTRAIT_FIXED,
				new m.c_2( VIEWPORT_WIDTH, VIEWPORT_HEIGHT ), viewport );

		engine.a().e( true );
		engine.a().d( true );

		return engine;
	}

	@Override
	public void e( final T.a_2.b_2 pCallback )
	{
		scene = new d_2();
		pCallback.a( scene );
	}

	/**
	 * Synchronized with onTimeOut, so the busy check and set cannot interleave. isCorrect runs
	 * before onCorrectAnswer or onWrongAnswer because both advance phase through showChoicePanel.
	 */
	@Override
	public synchronized void onBalloonTapped( final WordBalloon balloon )
	{
		if ( busy || gameOver )
		{
			return;
		}
		busy = true;
		gameLayer.z0( false );

		if ( settings.isSoundOn() )
		{
			catchSound.g();
		}

		removeBalloon( balloon );
		showCatchEffect( balloon );

		if ( isCorrect( balloon ) )
		{
			onCorrectAnswer();
		}
		else
		{
			// A wrong tap costs a life through onWrongAnswer, which shows the INCORRECT label.
			onWrongAnswer();
		}
	}

	/**
	 * gameOver is set first, so taps and timeouts return early from here on. A finished level is
	 * recorded as unlocked before SUCCESS is shown; otherwise FAILED is shown.
	 */
	private void showResult()
	{
		gameOver = true;
		balloonOverlay.removeFrom( scene );
		if ( settings.isMusicOn() )
		{
			if ( music != null )
			{
				music.pause();
			}
		}
		scene.B0( tickListener );
		
		if ( isLevelComplete() )
		{
			this.saveLevelUnlocked();
			
			balloonOverlay.showState( BalloonOverlay.State.SUCCESS, scene, 0, 0 );
		}
		else
		{
			balloonOverlay.showState( BalloonOverlay.State.FAILED, scene, 0, 0 );
		}
	}

	private void restartLevel()
	{
		this.startGame();
	}

	@Override
	public void h( final d_2 pScene, final T.a_2.c_2 pCallback )
	{
		// highScore must exist before createScoreLabels reads the top score. createOverlay runs
		// last and shows START, and only that action calls startGame.
		highScore = new HighScore( this );
		scene.T0();

		this.createBackground();

		this.shuffleLanes();
		this.createLayers();
		this.createChoicePanel();
		this.createScoreLabels();
		this.createHearts();
		this.createFeedbackLabels();

		this.createOverlay();

		pCallback.a();
	}

	/**
	 * Returns early when already paused or over, so repeated back presses and onPause calls change
	 * nothing. Setting paused stops the tick listener until resumeGame clears it.
	 */
	private void pauseGame()
	{
		if ( paused || gameOver )
		{ 
			return;
		}
		paused = true;
		if ( settings.isMusicOn() )
		{
			if ( music != null )
			{
				music.pause();
			}
		}
		gameLayer.z0( false );
		balloonOverlay.showState( BalloonOverlay.State.PAUSED, scene, 0, 0 );
	}

	private void goNextLevel()
	{
		this.reloadLevel();
	}

	private void onCorrectAnswer()
	{
		if ( settings.isSoundOn() )
		{
			rightSound.g();
		}

		correctCount += 1;
		// Captured before showChoicePanel changes phase. From phase 2 it is false, and the panel
		// moves to phase 3 with the same entry. From phase 3 it is true, and the callback draws a
		// new entry and returns to phase 2.
		final boolean thirdChoice = ( phase == 3 ); 


		correctLabel.p0( new o.a_2( 1.5f, 1f, 0f, new o.d_2.a_2() {
			@Override
			public void a( e_2 pModifier, Object pItem ) {}

			// busy stays true, and the timer stays frozen, until this runs. It also shows the
			// result once correctCount reaches totalTargets.
			@Override
			public void f( e_2 pModifier, Object pItem )
			{
				if ( isLevelComplete() )
				{
					showResult();
				}
				if ( thirdChoice )
				{
					loadChoicePanelThird();
				}
				busy = false;
				gameLayer.z0( true );
				timeLeft = 20f;
			}

		} ) );

		updateCounter();
		showChoicePanel( true );
	}

	/**
	 * Reached from tickDown through the tick listener. Unlike onWrongAnswer, it leaves gameOver
	 * alone, so only the callback ends the game when lives run out.
	 */
	private synchronized void onTimeOut()
	{
		if ( busy || gameOver )
		{
			return;
		}
		busy = true;
		gameLayer.z0( false );

		final boolean thirdChoice = ( phase == 3 ); 

		livesLeft -= 1;
		// e.g. dropping from 2 lives to 1, updateHearts passes true, false, false to the three
		// hearts.
		updateHearts();

		timeOutLabel.p0( new o.a_2( 3f, 1f, 0f, new o.d_2.a_2() {
			@Override
			public void a( e_2 pModifier, Object pItem ) {}

			@Override
			public void f( e_2 pModifier, Object pItem )
			{
				if( livesLeft < 1 )
				{
					showResult();
					return;
				}

				if ( thirdChoice )
				{
					loadChoicePanelThird();
				}
				busy = false;
				gameLayer.z0( true );
				timeLeft = 20f;
			}

		} ) );

		showChoicePanel( false );
	}

	/**
	 * Runs under onBalloonTapped's lock, after busy is set. Losing the last life sets gameOver at
	 * once, so taps are ignored while the INCORRECT label plays.
	 */
	private void onWrongAnswer()
	{
		final boolean thirdChoice = ( phase == 3 ); 

		livesLeft -= 1;
		if( livesLeft < 1 )
		{
			gameOver = true;
		}
		updateHearts();

		incorrectLabel.p0( new o.a_2( 3f, 1f, 0f, new o.d_2.a_2() {
			@Override
			public void a( e_2 pModifier, Object pItem ) {}

			@Override
			public void f( e_2 pModifier, Object pItem )
			{
				if( livesLeft < 1 )
				{
					showResult();
					return;
				}

				if ( thirdChoice )
				{
					loadChoicePanelThird();
				}
				busy = false;
				gameLayer.z0( true );
				timeLeft = 20f;
			}

		} ) );

		showChoicePanel( false );
	}

	/**
	 * If the music reports playing, reset restarts it from 0; otherwise resume starts it.
	 */
	private void resumeGame()
	{
		this.balloonOverlay.removeFrom( this.scene );

		this.gameLayer.z0( true );
		if ( settings.isMusicOn() )
		{
			if ( music != null )
			{
				if ( music.isPlaying() )
				{
					music.reset();
				}
				else
				{
					music.resume();
				}
			}
		}

		this.paused = false;
	}

	private void showCatchEffect( final WordBalloon balloon )
	{
		final s.a_2 catchEffect = new s.a_2( balloon.f0(), balloon.g0(), this.overlay.getTexture( "catch_effect" ), r() );
		this.backLayer.U( catchEffect );

		catchEffect.p0( new o.a_2( 0.3f, 1f, 0f ) );
	}

	private void loadChoicePanelThird()
	{
		this.prepareAnswerChecker();
		this.choicePanel.refresh( answerChecker );
	}

	/**
	 * Restores count, lives and timer and shows them. If the last attempt ended in phase 3, a
	 * fresh entry is drawn so play starts on a first answer. Each call builds a new tickListener,
	 * which counts down and may spawn only while neither busy nor paused.
	 */
	private void startGame()
	{
		gameLayer.z0( true );
		correctCount = 0;
		livesLeft = HEART_AMOUNT;

		refreshHud();
		if ( phase != 2 )
		{
			loadChoicePanelThird();
		}
		gameOver = false;
		busy = false;
		timeLeft = 20f;

		tickListener = new j.c_2() 
		{
			@Override
			public void v( float pTimeDelta )
			{
				if ( !busy && !paused )
				{
					tickDown( pTimeDelta );
					updateTimer( pTimeDelta );
				}
			}
		};

		scene.q0( tickListener );
		if ( settings.isMusicOn() )
		{
			if ( music != null )
			{
				music.resume();
			}
		}
	}

	private void toggleMusic()
	{
		settings.setMusicOn( !settings.isMusicOn() );
		settings.save();
	}

	private void toggleSound()
	{
		settings.setSoundOn( !settings.isSoundOn() );
		settings.save();
	}

	/**
	 * Marks this level's name as unlocked in the prefs that MenuActivity lists from; a null name
	 * stores nothing.
	 */
	private void saveLevelUnlocked()
	{
		if ( levelData.getName() == null )
		{
			return;
		}

		SharedPreferences prefs = getSharedPreferences( MenuActivity.UNLOCKED_PREFS, MODE_PRIVATE );
		SharedPreferences.Editor editor = prefs.edit();

		editor.putBoolean( levelData.getName(), true );

		editor.commit();
	}

	/**
	 * Heart i gets i < livesLeft, so 2 lives give true, true, false.
	 */
	private void updateHearts()
	{
		for ( int i = 0; i < HEART_AMOUNT; i++ )
		{
			( (s.a_2) hearts.get( i ) ).z0( i < livesLeft );
		}
	}

	/**
	 * e.g. 7 correct out of 30 gives '7/30'.
	 */
	private void updateCounter()
	{
		// The label text is changed on the update thread.
		this.C( new Runnable()
		{
			@Override
			public void run()
			{
				scoreLabel.e1( correctCount + "/" + totalTargets );
			}
		});
	}

	private void showChoicePanel( boolean pCorrect )
	{
		if ( phase == 2 )
		{
			choicePanel.setSecondChoice( pCorrect );
			phase = 3;
		} 
		else
		{
			choicePanel.setThirdChoice( pCorrect );
		}
	}

	private void spawnBalloon( final float pX, final float pY )
	{
		final String word = nextWord();
		final WordBalloon balloon = ( (BalloonPool) balloonPools.get( random.nextInt( BALLOON_POOLS ) ) ).obtainBalloon( pX, pY, word );
		gameLayer.U( balloon );

		balloon.attachTo( scene );
		balloon.animateAway();
	}

	private void goToMenu()
	{
		final Intent intent = new Intent( this, MenuActivity.class );

		this.startActivity( intent );

		this.finish();
	}

	/**
	 * Any phase other than 2 or 3 counts as wrong.
	 */
	private boolean isCorrect( final WordBalloon balloon )
	{
		final String word = balloon.getWord();
		if ( phase == 2 )
		{
			return this.answerChecker.isMatchingFirst( word );
		} 
		else if ( phase == 3 )
		{
			return this.answerChecker.isMatchingSecond( word );
		} 
		else
		{
			return false;
		}
	}

	private boolean isLevelComplete()
	{
		return ( correctCount >= totalTargets );
	}

	/**
	 * e.g. timeLeft 0.01 minus 0.02 gives -0.01, so onTimeOut runs. It sets busy, which stops
	 * further countdown until a callback resets the timer to 20.
	 */
	private void tickDown( float pInterval )
	{
		timeLeft -= pInterval;
		if ( timeLeft <= 0 )
		{
			onTimeOut();
		}
	}

	/**
	 * The pool is found by getIndex, which matches the list position set in createBalloonPools.
	 */
	private void removeBalloon( final WordBalloon pBalloon )
	{
		this.C( new Runnable() 
		{
			@Override
			public void run()
			{
				pBalloon.reset();
				scene.U0( pBalloon );
				( (BalloonPool)( balloonPools.get( pBalloon.getIndex() ) ) ).release( pBalloon );
			}
		});
	}

	/**
	 * Without a level name there is nothing to relaunch, so it goes to the menu. Otherwise it
	 * starts a new GameActivity with the 'level_name' extra that readLevelArgs reads.
	 */
	private void reloadLevel()
	{
		if ( levelData.getName() == null )
		{
			goToMenu();
			return;
		}

		final Intent intent = new Intent( this, GameActivity.class );
		final Bundle extras = new Bundle();

		extras.putString( "level_name", levelData.getName() );

		intent.putExtras( extras );

		this.startActivity( intent );

		this.finish();
	}

	private void createBackground()
	{
		final s.a_2 sprite = new s.a_2( VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y, VIEWPORT_WIDTH, VIEWPORT_HEIGHT, overlay.getTexture( "back" ), r() ){
			@Override
			protected void o0( P.d_2 pSpriteBatch, h.a_2 pViewport )
			{
				super.o0( pSpriteBatch, pViewport );
				pSpriteBatch.l();
			}
		};
		scene.S0( new q.d_2( sprite ) );
	}

	private void refreshHud()
	{
		this.updateCounter();
		this.updateHearts();
	}

	/**
	 * Sprites sit at x -60, 0 and 60 inside a container at (133.33, 1370), indexed 0 to 2 for
	 * updateHearts.
	 */
	private void createHearts()
	{
		livesLeft = HEART_AMOUNT;

		hearts = new ArrayList();

		n.a_2 container = new n.a_2( 133.33333f, 1370f );

		for ( int i = 0; i < livesLeft; i++ )
		{
			final s.a_2 sprite = new s.a_2( -60f + i * 60f, 0f, overlay.getTexture( "heart" ).h(), r() );

			container.U( sprite );
			hearts.add( sprite );
		}
		scene.U( container );
	}

	/**
	 * Actions that change the game run through runOnUiThread, while the sound and music switches
	 * flip and save settings directly.
	 */
	private void createOverlay()
	{
		balloonOverlay = new BalloonOverlay( VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y, overlay, r(), "", settings ) 
		{
			@Override
			protected void onAction( final Action action )
			{
				switch ( action )
				{
				case START:
				{
					runOnUiThread( new Runnable() 
					{
						@Override
						public void run()
						{
							balloonOverlay.removeFrom( scene );
							startGame();
						}
					});
					break;
				}
				// RESTART posts a second runnable, so restartLevel runs only after the removal
				// runnable returns.
				case RESTART:
				{
					runOnUiThread( new Runnable() 
					{
						@Override
						public void run()
						{
							balloonOverlay.removeFrom( scene );
							runOnUiThread( new Runnable(){
								@Override
								public void run()
								{
									restartLevel();
								}
							});
						}
					});
					break;
				}
				case MENU:
				{
					runOnUiThread( new Runnable() 
					{
						@Override
						public void run()
						{
							goToMenu();
						}
					});
					break;
				}
				case NEXT_LEVEL:
				{
					runOnUiThread( new Runnable() 
					{
						@Override
						public void run()
						{
							goNextLevel();
						}
					});
					break;
				}
				case RESUME:
				{
					runOnUiThread( new Runnable() 
					{
						@Override
						public void run()
						{
							resumeGame();
						}
					});
					break;
				}
				case SWITCH_SOUND:
				{
					toggleSound();
					break;
				}
				case SWITCH_MUSIC:
				{
					toggleMusic();
					break;
				}
				default: break;
				}
			}
		};
		scene.U( balloonOverlay );

		balloonOverlay.showState( BalloonOverlay.State.START, scene, 0, 0 );
	}

	private void prepareAnswerChecker()
	{
		answerChecker = wordBank.drawEntry();
		phase = 2;
	}

	private void createFeedbackLabels()
	{
		final int color = 0xFF71C837;

		correctLabel = new u.b_2( VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y, overlay.levelFont(), "CORRECT!\n +1 score point\n\nGet ready to catch next answer", r() );
		correctLabel.r0( color );
		correctLabel.d1( W.a_2.CENTER );
		scene.U( correctLabel );

		correctLabel.i( 0f );

		incorrectLabel = new u.b_2( VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y, overlay.levelFont(), "INCORRECT!\n -1 life\n\nCheck the right answer and\nget ready to catch next answer", r() );
		incorrectLabel.s0( X.a_2.i );
		incorrectLabel.d1( W.a_2.CENTER );
		scene.U( incorrectLabel );

		incorrectLabel.i( 0f );

		timeOutLabel = new u.b_2( VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y, overlay.levelFont(), "TIME IS OUT!\n -1 life\n\nCheck the right answer and\nget ready to catch next answer", r() );
		timeOutLabel.s0( X.a_2.i );
		timeOutLabel.d1( W.a_2.CENTER );
		scene.U( timeOutLabel );

		timeOutLabel.i( 0f );
	}

	/**
	 * Arrays.asList wraps the array, so each shuffle reorders LANE_X_POSITIONS in place. Each
	 * 4-value block holds every lane once, so a lane repeats back to back only across a block
	 * boundary.
	 */
	private void shuffleLanes()
	{
		final Random rnd = new Random();
		final List ints = Arrays.asList( LANE_X_POSITIONS ); 

		for ( int i = 0; i < 25; i++ )
		{
			Collections.shuffle( ints, rnd );
			laneValues.addAll( ints );
		}
		laneIterator = laneValues.iterator();
	}


	private void createScoreLabels()
	{
		correctCount = 0;

		n.a_2 label = new u.b_2( 533.3333f, 1370f, overlay.levelFont(), "score:", r() );
		label.s0( X.a_2.h );
		this.scene.U( label );

		scoreLabel = new u.b_2( label.f0()+label.a() + 50, 1370f, overlay.levelFont(), "0/" + totalTargets, 10, r() );
		scoreLabel.s0( X.a_2.h );
		this.scene.U( scoreLabel );

		topScoreLabel = new u.b_2( 685f, 1370f, overlay.levelFont(), "top score: " + highScore.getTopScore(), 15, r() );
		topScoreLabel.s( VIEWPORT_WIDTH - ( topScoreLabel.a() / 2 ) - 115 );
	}

	private void loadSounds()
	{
		music = overlay.getMusic();
		music.setLooping( true );

		catchSound = overlay.getSound( "catch" );
		bonusSound = overlay.getSound( "bonus" );
		rightSound = overlay.getSound( "right" );
	}

	/**
	 * add(i, pool) keeps list position equal to the index each BalloonPool is built with.
	 */
	private void createBalloonPools()
	{
		balloonPools = new ArrayList();

		for ( int i = 0; i < BALLOON_POOLS; i++ )
		{
			final a0.a_2 pool = new BalloonPool( i, overlay, r(), this );

			balloonPools.add( i, pool );

			pool.a( 5 );
		}
	}

	private void createLayers()
	{
		backLayer = new n.a_2( 0, 0 );
		scene.U( backLayer );

		gameLayer = new n.a_2( 0, 0 );
		scene.U( gameLayer );
	}

	private void createChoicePanel()
	{
		this.prepareAnswerChecker();
		choicePanel = new ChoicePanel( VIEWPORT_CENTER_X, 110f, answerChecker, overlay, r() );
		scene.U( choicePanel );
	}

	/**
	 * Needs a 'level_name' extra, set by MenuActivity or reloadLevel. More than 10 words sets
	 * totalTargets to twice the count: 11 gives 22, and 15 gives 30.
	 */
	private void readLevelArgs()
	{
		final Bundle extras = getIntent().getExtras();

		final String levelName = extras.getString( "level_name" );

		levelData = (LevelData) ( overlay.getLevels().get( levelName ) );

		final String[] data = getResources().getStringArray( levelData.getWordsRes() );

		if( data.length > 10 )
		{
			totalTargets = data.length * 2;
		}
		wordBank = new WordBank( data );
	}

	/**
	 * Spawns once elapsed passes 0.7 s. The overshoot is dropped, so 0.75 resets to 0, not 0.05.
	 */
	private void updateTimer( float pInterval )
	{
		elapsed += pInterval;
		if ( elapsed > 0.7 )
		{
			elapsed = 0f;
			spawnBalloon( nextLane(), - BALLOON_SPAWN_DEPTH );
		}
	}

	/**
	 * wordCounter runs from 0 to 6, seven words per cycle. With randomRound 3, the fourth word is
	 * the hint; later draws lie in 0 to 5, so the seventh word is never the hint after the first
	 * cycle.
	 */
	private String nextWord()
	{
		String word;

		// One word in each cycle is the hint for the current answer.
		if ( wordCounter == randomRound )
		{
			word =  answerChecker.getHint( phase );
		} 
		else
		{
			word = wordBank.nextWord();
		}

		if ( wordCounter == 6 )
		{
			randomRound = random.nextInt( 6 );
			wordCounter = 0;
		} 
		else
		{
			wordCounter ++;
		}

		return word;
	}

	/**
	 * Walks the 100 shuffled lanes and starts over when they run out, so the same sequence
	 * repeats.
	 */
	private synchronized float nextLane()
	{
		if ( laneIterator.hasNext() )
		{
			return (Float) laneIterator.next();
		}
		laneIterator = laneValues.iterator();

		return (Float) laneIterator.next();
	}


	/**
	 * Back only pauses, and super is not called, so the activity stays open.
	 */
	@Override
	public void onBackPressed() 
	{
		this.pauseGame();  
	} 

	@Override
	protected void onPause()
	{
		super.onPause();
		pauseGame();
	}

	@Override
	protected synchronized void onResume()
	{
		super.onResume();
	}

}
