package com.torrorel.verbsballoon;

import app.Overlay;
import app.Settings;
import app.StartButton;

import node.Container;

import stage.Scene;

import render.Renderer;

import font.Font;

import view.Viewport;

import sprite.Sprite;

import widget.Label;

import layout.Alignment;

import input.Touch;

/**
 * Shows one of four message panels over a shared message sprite and reports button taps to the
 * subclass through onAction. All panel layout is derived from the message sprite's size.
 */
public abstract class BalloonOverlay extends Container {

    public enum State {
        START, FAILED,  SUCCESS, PAUSED
    }

    public enum Action {
        START, MENU, RESTART, RESUME, SWITCH_SOUND, SWITCH_MUSIC, NEXT_LEVEL
    }

    private State state = State.START;
    private int progress;

    private Overlay assets;

    private Sprite messageButton;
    private Label replayButton;
    private Label resumeButton;
    private Label pauseMenuButton;
    private Label nextLevelButton;
    private Label menuButton;
    private StartButton soundOnToggle;
    private StartButton soundOffToggle;
    private StartButton musicOnToggle;
    private StartButton musicOffToggle;
    private Container failedPanel;
    private Container successPanel;
    private Container startPanel;
    private Container pausePanel;

    private final Settings settings;
    private String levelName;
    private Font font;

    public BalloonOverlay(float width, float height, Overlay assets, Font font,
                          String levelName, Settings settings) {
        super(width, height);
        this.assets = assets;
        this.font = font;

        this.levelName = levelName;
        this.settings = settings;
        // buildMessage must run first, because every panel builder reads messageButton's width or
        // height for its layout and would throw NullPointerException otherwise.
        buildMessage();
        buildStartPanel();
        buildFailedPanel();
        buildSuccessPanel();
        buildPausePanel();
    }

    private void buildFailedPanel() {
        failedPanel = new Container(0, 0);
        add(failedPanel);

        // The title sits a third of the message height above centre, so a message 300 high gives y
        // = 100. Start and pause titles use a quarter instead (75).
        float interline = (float) messageButton.getHeight() / 3;

        Label failedLabel = new Label(0, interline, assets.getTypeface(), "Level failed!", font);
        failedLabel.setColor(0xFFFF6600);
        failedPanel.add(failedLabel);

        Label message = new Label(0, 10, assets.getTypeface(), "You need to practice\nthese verbs more", font);
        message.setAlignment(Alignment.CENTER);
        message.setColor(0xFF000080);
        failedPanel.add(message);

        addFailedButtons(failedPanel);
        failedPanel.setVisible(false);
    }

    private void addFailedButtons(Container failedPanel) {
        // Both buttons share one row a quarter of the message height below centre, each a quarter
        // of its width from centre. A 400x300 message puts them at x = -100 and 100, y = -75.
        float bottom = -(float) messageButton.getHeight() / 4;

        replayButton = new Label(-(float) messageButton.getWidth() / 4, bottom, assets.getTypeface(), "replay", font) {
            @Override
            public boolean onTouch(Touch touch, float x, float y) {
                if (touch.isTap()) {
                    onAction(Action.RESTART);
                    return true;
                }
                return false;
            }
        };
        replayButton.setColor(0xFF225500);
        failedPanel.add(replayButton);

        menuButton = new Label((float) messageButton.getWidth() / 4, bottom, assets.getTypeface(), "menu", font) {
            @Override
            public boolean onTouch(Touch touch, float x, float y) {
                if (touch.isTap()) {
                    onAction(Action.MENU);
                    return true;
                }
                return false;
            }
        };
        menuButton.setColor(0xFF225500);
        failedPanel.add(menuButton);
    }

    private void buildMessage() {
        messageButton = new Sprite(0, 0, assets.getTexture("msg"), font) {
            @Override
            public boolean onTouch(Touch touch, float x, float y) {
                // The sprite is registered with the scene only for START, but this check keeps a
                // tap inert if it is still registered after the state has changed.
                if (state == State.START && touch.isTap()) {
                    onAction(Action.START);
                    return true;

                }
                return false;
            }

            @Override
            protected void draw(Renderer renderer, Viewport viewport) {
                super.draw(renderer, viewport);
                renderer.invalidate();
            }
        };
        add(messageButton);
    }

    private void buildPausePanel() {
        pausePanel = new Container(0, 0);
        // pausePanel must exist before buildToggles runs, because that method adds all four
        // toggles to it.
        add(pausePanel);

        float interline = (float) messageButton.getHeight() / 4;
        Label pauseLabel = new Label(0, interline, assets.getTypeface(), "PAUSED", font);
        pauseLabel.setColor(0xFF000080);
        pausePanel.add(pauseLabel);

        buildToggles();
        addPauseButtons();
        pausePanel.setVisible(false);
    }

    private void addPauseButtons() {
        float bottom = -(float) messageButton.getHeight() / 4;

        resumeButton = new Label(-(float) messageButton.getWidth() / 4, bottom, assets.getTypeface(), "resume", font) {
            @Override
            public boolean onTouch(Touch touch, float x, float y) {
                if (touch.isTap()) {
                    onAction(Action.RESUME);
                    return true;
                }
                return false;
            }
        };
        resumeButton.setColor(0xFF225500);
        pausePanel.add(resumeButton);

        pauseMenuButton = new Label((float) messageButton.getWidth() / 4, bottom, assets.getTypeface(), "menu", font) {
            @Override
            public boolean onTouch(Touch touch, float x, float y) {
                if (touch.isTap()) {
                    onAction(Action.MENU);
                    return true;
                }
                return false;
            }
        };
        pauseMenuButton.setColor(0xFF225500);
        pausePanel.add(pauseMenuButton);
    }

    private void buildToggles() {
        // Toggles sit an eighth of the message width either side of centre, so a message 400 wide
        // gives x = -50 and 50. The "on" and "off" toggle of each pair share one position, and
        // syncToggles keeps exactly one of them visible.
        float dx = (float) messageButton.getWidth() / 8;
        soundOnToggle = new StartButton(-dx, 0, assets.getTexture("sound_on"), font) {
            @Override
            protected void onPlayPressed() {
                onAction(Action.SWITCH_SOUND);
                soundOnToggle.setVisible(!soundOnToggle.isOn());
                soundOffToggle.setVisible(!soundOffToggle.isOn());
            }
        };
        soundOffToggle = new StartButton(-dx, 0, assets.getTexture("sound_off"), font);
        pausePanel.add(soundOnToggle);
        pausePanel.add(soundOffToggle);

        musicOnToggle = new StartButton(dx, 0, assets.getTexture("music_on"), font) {
            @Override
            protected void onPlayPressed() {
                onAction(Action.SWITCH_MUSIC);
                musicOnToggle.setVisible(!musicOnToggle.isOn());
                musicOffToggle.setVisible(!musicOffToggle.isOn());
            }
        };
        musicOffToggle = new StartButton(dx, 0, assets.getTexture("music_off"), font);
        pausePanel.add(musicOnToggle);
        pausePanel.add(musicOffToggle);

        // Runs only after all four toggles exist, because syncToggles touches every one of them.
        syncToggles();
    }

    private void buildStartPanel() {
        startPanel = new Container(0, 0);

        float interline = (float) messageButton.getHeight() / 4;

        Label startLabel = new Label(0, interline, assets.getTypeface(), "Get ready to", font);
        startPanel.add(startLabel);
        startLabel.setColor(0xFF000080);

        // levelName must be non-null here, or the constructor throws. It is appended upper-cased
        // with no separating space.
        Label progressLabel = new Label(0, 0, assets.getTypeface(), "practice irregular verbs!" + levelName.toUpperCase(),
                font);
        startPanel.add(progressLabel);
        progressLabel.setColor(0xFF000080);

        Label tapLabel = new Label(0, -(float) messageButton.getHeight() / 4, assets.getTypeface(), "tap to start",
                font);
        tapLabel.setColor(0xFF225500);
        startPanel.add(tapLabel);

        startPanel.setVisible(false);
        add(startPanel);
    }

    private void buildSuccessPanel() {
        successPanel = new Container(0, 0);
        add(successPanel);

        float interline = (float) messageButton.getHeight() / 3;

        Label successLabel = new Label(0, interline, assets.getTypeface(),
                "Level completed!", font);
        successLabel.setColor(0xFFFF6600);
        successPanel.add(successLabel);

        Label unlockLabel = new Label(0, 0, assets.getTypeface(), "Next level unlocked!", font);
        unlockLabel.setColor(0xFF000080);
        successPanel.add(unlockLabel);

        addSuccessButtons(successPanel);
        successPanel.setVisible(false);
    }

    private void addSuccessButtons(Container successPanel) {
        float bottom = -(float) messageButton.getHeight() / 4;

        nextLevelButton = new Label(-(float) messageButton.getWidth() / 4, bottom, assets.getTypeface(), "next level", font) {
            @Override
            public boolean onTouch(Touch touch, float x, float y) {
                if (touch.isTap()) {
                    onAction(Action.NEXT_LEVEL);
                    return true;
                }
                return false;
            }
        };
        nextLevelButton.setColor(0xFF225500);
        successPanel.add(nextLevelButton);

        menuButton = new Label((float) messageButton.getWidth() / 4, bottom, assets.getTypeface(), "menu", font) {
            @Override
            public boolean onTouch(Touch touch, float x, float y) {
                if (touch.isTap()) {
                    onAction(Action.MENU);
                    return true;
                }
                return false;
            }
        };
        menuButton.setColor(0xFF225500);
        successPanel.add(menuButton);
    }

    protected abstract void onAction(Action action);

    /**
     * Shows this panel in the given state and registers that state's buttons with the scene
     *
     * @param state    state to show
     * @param scene    scene that receives the touchable buttons
     * @param total    not used
     * @param progress stored progress value
     */
    public void showState(State state, Scene scene, int total, int progress) {
        // Panels shown here are never hidden by this method. Call removeFrom before showing a
        // different state, or two panels will be visible at once.
        this.progress = progress;
        this.state = state;

        // A null state throws NullPointerException here, after state and progress have already
        // been stored.
        switch (state) {
            case START:
                scene.add(messageButton);
                startPanel.setVisible(true);
                break;
            case SUCCESS:
                scene.add(nextLevelButton);
                scene.add(menuButton);
                successPanel.setVisible(true);
                break;
            case FAILED:
                scene.add(replayButton);
                scene.add(menuButton);
                failedPanel.setVisible(true);
                break;
            case PAUSED:
                scene.add(resumeButton);
                scene.add(pauseMenuButton);
                scene.add(soundOnToggle);
                scene.add(musicOnToggle);
                // Settings are read again each time the pause panel shows, so sound or music
                // changes made elsewhere appear here.
                syncToggles();
                pausePanel.setVisible(true);
                break;
            // Reached only by an enum constant not listed above.
            default:
                failedPanel.setVisible(true);
        }
        setVisible(true);
    }


    private void syncToggles() {
        soundOnToggle.setVisible(settings.isSoundOn());
        soundOffToggle.setVisible(!settings.isSoundOn());
        musicOnToggle.setVisible(settings.isMusicOn());
        musicOffToggle.setVisible(!settings.isMusicOn());
    }

    /**
     * Remove this hud components from the scene
     *
     * @param scene scene the buttons are removed from
     */
    public void removeFrom(Scene scene) {
        // Removes every button that any state can register, whichever state was shown, and hides
        // every panel along with this overlay.
        scene.remove(messageButton);
        scene.remove(replayButton);
        scene.remove(menuButton);
        scene.remove(nextLevelButton);
        scene.remove(resumeButton);
        scene.remove(pauseMenuButton);
        scene.remove(soundOnToggle);
        scene.remove(musicOnToggle);
        startPanel.setVisible(false);
        failedPanel.setVisible(false);
        successPanel.setVisible(false);
        pausePanel.setVisible(false);
        setVisible(false);
    }
}
