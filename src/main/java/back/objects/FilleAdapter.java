/*
 * Fille with empty setId and setForeign, so it can be instantiated directly.
 */
package back.objects;

public class FilleAdapter extends Fille {
    @Override
    public void setId() {
        
    }

    @Override
    public void setForeign(Object obj){

    }
}
