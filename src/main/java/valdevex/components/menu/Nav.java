/*
 * Abstract menu whose subclasses fill in their own items in act.
 */
package valdevex.components.menu;

import javax.swing.JMenu;

public abstract class Nav extends JMenu 
{
    public abstract void act() throws Exception;
   
}
