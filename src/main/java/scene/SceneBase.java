package scene;

import screen.Screen;

/**
 * 屏幕基类
 */
public abstract class SceneBase extends Screen {

}
