/*
 * Order header with an id key and a client name; its child rows are LigneCommande objects.
 */
package modele;

import back.frame.Attribut;
import back.frame.FormMap;
import back.objects.Mere;

@FormMap
public class Commande extends Mere {
    @Attribut(primary_key=true)
    Integer id;
    String client;

    public Commande() throws Exception{
        // Gives the list a first child whose class Mere copies in addFille and initFilles.
        addFille(new LigneCommande());
    }

    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public String getClient() {
        return client;
    }
    public void setClient(String client) {
        this.client = client;
    }
}
