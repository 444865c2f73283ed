/*
 * Entry point that opens the Login window.
 */
package valdevex;

public class Main {
    public static void main(String[] args) throws Exception{
        new Login().setVisible(true);
    }
}
