/*
 * Switches Swing to the platform's native look and feel.
 */
package utils;

import javax.swing.UIManager;

public class SwingSession {
    public static void init() throws Exception{
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
}
