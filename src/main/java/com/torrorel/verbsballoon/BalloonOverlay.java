/*
 * Builds a pop-up overlay for a level with four panels (start, failed, success and paused), each
 * holding labels and touch-handled buttons placed relative to messageButton's a() and b() values,
 * and passes button presses to the subclass through onAction. The constructor builds messageButton
 * first because every later builder reads its a() and b() for positions. showState records the
 * state and progress, hands that state's buttons to the scene through R0 and passes true to the
 * matching panel's z0. removeFrom reverses this for all buttons and panels. The state field also
 * gates messageButton, which reacts to touches only while state is START.
 */
package com.torrorel.verbsballoon;

import app.Overlay;
import app.Settings;
import app.StartButton;

public abstract class BalloonOverlay extends n.a_2 {

    /**
     * START is also the initial value of the state field, so messageButton can send START on a
     * touch even before any showState call.
     */
    public enum State {
        START, FAILED,  SUCCESS, PAUSED
    }

    /**
     * Values passed to onAction: START from messageButton, MENU from each menu button,
     * SWITCH_SOUND and SWITCH_MUSIC from the pause toggles, and one value each for replay, resume
     * and next level.
     */
    public enum Action {
        START, MENU, RESTART, RESUME, SWITCH_SOUND, SWITCH_MUSIC, NEXT_LEVEL
    }

    private State state = State.START;
    private int progress;

    private Overlay assets;

    private s.a_2 messageButton;
    private u.b_2 replayButton;
    private u.b_2 resumeButton;
    private u.b_2 pauseMenuButton;
    private u.b_2 nextLevelButton;
    private u.b_2 menuButton;
    private StartButton soundOnToggle;
    private StartButton soundOffToggle;
    private StartButton musicOnToggle;
    private StartButton musicOffToggle;
    private n.a_2 failedPanel;
    private n.a_2 successPanel;
    private n.a_2 startPanel;
    private n.a_2 pausePanel;

    /**
     * Read by syncToggles for the on/off pairs, so it must be assigned before buildPausePanel
     * runs, as the constructor does.
     */
    private final Settings settings;
    private String levelName;
    private Q.e_2 vertexBufferManager;

    /**
     * Every field the builders read is assigned before they are called. buildMessage must come
     * first because the panel builders divide messageButton.a() and b() for positions. A null
     * levelName makes buildStartPanel throw a NullPointerException from toUpperCase.
     */
    public BalloonOverlay(float x, float y, Overlay assets, Q.e_2 vertexBufferManager,
                          String levelName, Settings settings) {
        super(x, y);
        this.assets = assets;
        this.vertexBufferManager = vertexBufferManager;

        this.levelName = levelName;
        this.settings = settings;
        buildMessage();
        buildStartPanel();
        buildFailedPanel();
        buildSuccessPanel();
        buildPausePanel();
    }

    private void buildFailedPanel() {
        failedPanel = new n.a_2(0, 0);
        U(failedPanel);

        // The failed and success titles use b()/3, while the buttons use -b()/4. With b() at 300,
        // the title sits at y 100, the message at y 10 and the buttons at y -75.
        float interline = messageButton.b() / 3;

        u.b_2 failedLabel = new u.b_2(0, interline, assets.getFont(), "Level failed!", vertexBufferManager);
        failedLabel.r0(0xFFFF6600);
        failedPanel.U(failedLabel);

        u.b_2 message = new u.b_2(0, 10, assets.getFont(), "You need to practice\nthese verbs more", vertexBufferManager);
        message.d1(W.a_2.CENTER);
        message.r0(0xFF000080);
        failedPanel.U(message);

        addFailedButtons(failedPanel);
        failedPanel.z0(false);
    }

    private void addFailedButtons(n.a_2 failedPanel) {
        // The two buttons sit symmetrically. With a() at 400 and b() at 300, replay lands at
        // (-100, -75) and menu at (100, -75).
        float bottom = -messageButton.b() / 4;

        replayButton = new u.b_2(-messageButton.a() / 4, bottom, assets.getFont(), "replay", vertexBufferManager) {
            @Override
            public boolean E(z.a_2 touch, float x, float y) {
                if (touch.f()) {
                    onAction(Action.RESTART);
                    return true;
                }
                return false;
            }
        };
        replayButton.r0(0xFF225500);
        failedPanel.U(replayButton);

        menuButton = new u.b_2(messageButton.a() / 4, bottom, assets.getFont(), "menu", vertexBufferManager) {
            @Override
            public boolean E(z.a_2 touch, float x, float y) {
                if (touch.f()) {
                    onAction(Action.MENU);
                    return true;
                }
                return false;
            }
        };
        menuButton.r0(0xFF225500);
        failedPanel.U(menuButton);
    }

    private void buildMessage() {
        messageButton = new s.a_2(0, 0, assets.getTexture("msg"), vertexBufferManager) {
            @Override
            public boolean E(z.a_2 touch, float x, float y) {
                // Unlike the panel buttons, this handler also requires state to be START. Once
                // showState moves to another state, touches here return false even if the scene
                // still holds messageButton.
                if (state == State.START && touch.f()) {
                    onAction(Action.START);
                    return true;

                }
                return false;
            }

            @Override
            protected void o0(P.d_2 renderer, h.a_2 viewport) {
                super.o0(renderer, viewport);
                renderer.l();
            }
        };
        U(messageButton);
    }

    private void buildPausePanel() {
        pausePanel = new n.a_2(0, 0);
        U(pausePanel);

        // The pause title uses b()/4 instead of the b()/3 of the failed and success titles, which
        // leaves the toggles at y 0 between the label and the buttons.
        float interline = messageButton.b() / 4;
        u.b_2 pauseLabel = new u.b_2(0, interline, assets.getFont(), "PAUSED", vertexBufferManager);
        pauseLabel.r0(0xFF000080);
        pausePanel.U(pauseLabel);

        // buildToggles adds the four toggles to pausePanel, so pausePanel must already exist at
        // this point.
        buildToggles();
        addPauseButtons();
        pausePanel.z0(false);
    }

    private void addPauseButtons() {
        float bottom = -messageButton.b() / 4;

        resumeButton = new u.b_2(-messageButton.a() / 4, bottom, assets.getFont(), "resume", vertexBufferManager) {
            @Override
            public boolean E(z.a_2 touch, float x, float y) {
                if (touch.f()) {
                    onAction(Action.RESUME);
                    return true;
                }
                return false;
            }
        };
        resumeButton.r0(0xFF225500);
        pausePanel.U(resumeButton);

        pauseMenuButton = new u.b_2(messageButton.a() / 4, bottom, assets.getFont(), "menu", vertexBufferManager) {
            @Override
            public boolean E(z.a_2 touch, float x, float y) {
                if (touch.f()) {
                    onAction(Action.MENU);
                    return true;
                }
                return false;
            }
        };
        pauseMenuButton.r0(0xFF225500);
        pausePanel.U(pauseMenuButton);
    }

    private void buildToggles() {
        // Each on/off pair shares one position: dx to the left for sound and dx to the right for
        // music. With a() at 400, dx is 50.
        float dx = messageButton.a() / 8;
        soundOnToggle = new StartButton(-dx, 0, assets.getTexture("sound_on"), vertexBufferManager) {
            @Override
            protected void onPlayPressed() {
                onAction(Action.SWITCH_SOUND);
                soundOnToggle.z0(!soundOnToggle.isOn());
                soundOffToggle.z0(!soundOffToggle.isOn());
            }
        };
        // The off toggles get no onPlayPressed override, and showState never hands them to the
        // scene, so only the on toggles carry the SWITCH handlers.
        soundOffToggle = new StartButton(-dx, 0, assets.getTexture("sound_off"), vertexBufferManager);
        pausePanel.U(soundOnToggle);
        pausePanel.U(soundOffToggle);

        musicOnToggle = new StartButton(dx, 0, assets.getTexture("music_on"), vertexBufferManager) {
            @Override
            protected void onPlayPressed() {
                onAction(Action.SWITCH_MUSIC);
                musicOnToggle.z0(!musicOnToggle.isOn());
                musicOffToggle.z0(!musicOffToggle.isOn());
            }
        };
        musicOffToggle = new StartButton(dx, 0, assets.getTexture("music_off"), vertexBufferManager);
        pausePanel.U(musicOnToggle);
        pausePanel.U(musicOffToggle);

        // Runs once at build time so that each pair starts out matching settings.
        syncToggles();
    }

    private void buildStartPanel() {
        startPanel = new n.a_2(0, 0);

        float interline = messageButton.b() / 4;

        u.b_2 startLabel = new u.b_2(0, interline, assets.getFont(), "Get ready to", vertexBufferManager);
        startPanel.U(startLabel);
        startLabel.r0(0xFF000080);

        // The uppercased levelName is appended directly after the exclamation mark, with no
        // separator.
        u.b_2 progressLabel = new u.b_2(0, 0, assets.getFont(), "practice irregular verbs!" + levelName.toUpperCase(),
                vertexBufferManager);
        startPanel.U(progressLabel);
        progressLabel.r0(0xFF000080);

        u.b_2 tapLabel = new u.b_2(0, -messageButton.b() / 4, assets.getFont(), "tap to start",
                vertexBufferManager);
        tapLabel.r0(0xFF225500);
        startPanel.U(tapLabel);

        startPanel.z0(false);
        U(startPanel);
    }

    private void buildSuccessPanel() {
        successPanel = new n.a_2(0, 0);
        U(successPanel);

        float interline = messageButton.b() / 3;

        u.b_2 successLabel = new u.b_2(0, interline, assets.getFont(),
                "Level completed!", vertexBufferManager);
        successLabel.r0(0xFFFF6600);
        successPanel.U(successLabel);

        u.b_2 unlockLabel = new u.b_2(0, 0, assets.getFont(), "Next level unlocked!", vertexBufferManager);
        unlockLabel.r0(0xFF000080);
        successPanel.U(unlockLabel);

        addSuccessButtons(successPanel);
        successPanel.z0(false);
    }

    private void addSuccessButtons(n.a_2 successPanel) {
        float bottom = -messageButton.b() / 4;

        nextLevelButton = new u.b_2(-messageButton.a() / 4, bottom, assets.getFont(), "next level", vertexBufferManager) {
            @Override
            public boolean E(z.a_2 touch, float x, float y) {
                if (touch.f()) {
                    onAction(Action.NEXT_LEVEL);
                    return true;
                }
                return false;
            }
        };
        nextLevelButton.r0(0xFF225500);
        successPanel.U(nextLevelButton);

        menuButton = new u.b_2(messageButton.a() / 4, bottom, assets.getFont(), "menu", vertexBufferManager) {
            @Override
            public boolean E(z.a_2 touch, float x, float y) {
                if (touch.f()) {
                    onAction(Action.MENU);
                    return true;
                }
                return false;
            }
        };
        menuButton.r0(0xFF225500);
        successPanel.U(menuButton);
    }

    /**
     * Called from each button handler. This class changes no state around the call, so a switch to
     * another panel happens only if the subclass calls removeFrom or showState.
     */
    protected abstract void onAction(Action action);

    /**
     * Shows this panel in the given state and registers that state's buttons with the scene
     *
     * @param state    state to show
     * @param scene    scene that receives the touchable buttons
     * @param total    not used
     * @param progress stored progress value
     */
    public void showState(State state, p.d_2 scene, int total, int progress) {
        // state is set before the switch so that messageButton's START check sees the new value. A
        // null state makes the switch throw a NullPointerException.
        this.progress = progress;
        this.state = state;

        // Each case only registers buttons and passes true to one panel. No other panel is passed
        // false here, so removeFrom is what resets them between calls.
        switch (state) {
            case START:
                scene.R0(messageButton);
                startPanel.z0(true);
                break;
            case SUCCESS:
                scene.R0(nextLevelButton);
                scene.R0(menuButton);
                successPanel.z0(true);
                break;
            case FAILED:
                scene.R0(replayButton);
                scene.R0(menuButton);
                failedPanel.z0(true);
                break;
            case PAUSED:
                scene.R0(resumeButton);
                scene.R0(pauseMenuButton);
                scene.R0(soundOnToggle);
                scene.R0(musicOnToggle);
                // Rereads settings because the toggles may have been pressed since the last pause.
                syncToggles();
                pausePanel.z0(true);
                break;
            default:
                failedPanel.z0(true);
        }
        z0(true);
    }


    /**
     * For each pair, the on toggle gets the setting and the off toggle its negation. With sound
     * on, soundOnToggle gets true and soundOffToggle gets false.
     */
    private void syncToggles() {
        soundOnToggle.z0(settings.isSoundOn());
        soundOffToggle.z0(!settings.isSoundOn());
        musicOnToggle.z0(settings.isMusicOn());
        musicOffToggle.z0(!settings.isMusicOn());
    }

    /**
     * Remove this hud components from the scene
     *
     * @param scene scene the buttons are removed from
     */
    public void removeFrom(p.d_2 scene) {
        // Passes every button that any showState case hands to R0 to U0, whatever the current
        // state, then passes false to all four panels and to this.
        scene.U0(messageButton);
        scene.U0(replayButton);
        scene.U0(menuButton);
        scene.U0(nextLevelButton);
        scene.U0(resumeButton);
        scene.U0(pauseMenuButton);
        scene.U0(soundOnToggle);
        scene.U0(musicOnToggle);
        startPanel.z0(false);
        failedPanel.z0(false);
        successPanel.z0(false);
        pausePanel.z0(false);
        z0(false);
    }
}
