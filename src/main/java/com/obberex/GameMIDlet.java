/*
 * Entry point of the program: it builds a MainCanvas, makes it the current screen, and forwards
 * the MIDlet lifecycle to it, with start going to showNotify, pause to hideNotify and destroy to
 * gameStop before the app exits.
 */
package com.obberex;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet {

  public Display display = null;
  MainCanvas canvas;


  public GameMIDlet() {
    canvas = new MainCanvas(this);
    display = Display.getDisplay(this);
    display.setCurrent(canvas);
  }

  public void startApp() {
    canvas.showNotify();
  }

  public void pauseApp() {
    canvas.hideNotify();
  }

  public void destroyApp(boolean unconditional) {
    canvas.gameStop();
    notifyDestroyed();
  }

}
