/*
 * Category table with an id key and a name, referenced by Produit and listed by Select.
 */
package modele;

import back.frame.Attribut;
import back.frame.FormMap;
import back.objects.BddObject;

@FormMap
public class Categorie extends BddObject {
    @Attribut(primary_key=true)
    Integer id;
    String nom;

    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public String getNom() {
        return nom;
    }
    public void setNom(String nom) {
        this.nom = nom;
    }
}
