/*
 * A mapped object owning child rows. filles is declared here rather than in the concrete class, so
 * it is never treated as a column. insert writes the parent first so its generated key can go into
 * each child, and initFilles reloads the children.
 */
package back.objects;

import valdevex.components.Champ;

import java.util.ArrayList;
import java.util.Arrays;

import utils.Connect;

public class Mere extends BddObject {
    ArrayList<Fille> filles=new ArrayList<Fille>();

    public Fille[] getFilles() {
        return filles.toArray(new Fille[filles.size()]);
    }

    public void addFille(Fille fille) throws Exception{
        // An adapter is replaced by a new instance of the first child's class, so the list must
        // already hold one child.
        if (fille instanceof FilleAdapter) {
            fille=getFilles()[0].getClass().getDeclaredConstructor().newInstance();
        }
        filles.add(fille);
    }

    @Override
    public void init(Champ[] champ) throws Exception{
        // For a Commande, client takes champ[0] and a LigneCommande takes the next three entries.
        int debut=inserer().size();
        super.init(Arrays.copyOf(champ, debut));
        for (Fille fille : getFilles()) {
            fille.init(champ, debut);
            debut+=fille.inserer().size();
        }
    }

    @Override
    public void insert(Connect conn) throws Exception{
        super.insert(conn);
        for (Fille fille : getFilles()) {
            // The parent key exists only after super.insert, so it is copied into each child just
            // before that child is inserted.
            fille.setForeign(this);
            fille.insert(conn);
            fille.setId();
        }
    }

    @Override
    public boolean update(Connect conn) throws Exception{
        boolean bool=super.update(conn);
        for (Fille fille : getFilles()) {
            fille.update(conn);
        }
        return bool;
    }

    public void initFilles() throws Exception{
        // A blank child with only the foreign key set makes getByIds match all of this parent's
        // child rows; if none exist, the current list is kept.
        Fille fille=getFilles()[0].getClass().getDeclaredConstructor().newInstance();
        fille.setForeign(this);
        Connect conn=new Connect();
        Object[] liste=fille.getByIds(conn);
        conn.forceClose();
        if (liste.length>0) {
            filles=new ArrayList<Fille>();
            for (Object ligne : liste) {
                filles.add((Fille)ligne);
            }
        }
    }
}
