/*
 * Product with a price check and a counting menu action; @FormMap marks it validable.
 */
package modele;

import back.frame.Attribut;
import back.frame.Control;
import back.frame.FormMap;
import back.frame.Nav;
import back.objects.BddObject;

import exception.SpecificException;

import utils.Connect;

@FormMap(validable=true)
public class Produit extends BddObject {
    @Attribut(primary_key=true)
    Integer id;
    String nom;
    Double prix;
    /**
     * Stored as the category id in column idcategorie and loaded back as a full Categorie.
     */
    @Attribut(attr="idcategorie", foreign_key=true)
    Categorie categorie;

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
    public Double getPrix() {
        return prix;
    }
    public void setPrix(Double prix) {
        this.prix = prix;
    }
    public Categorie getCategorie() {
        return categorie;
    }
    public void setCategorie(Categorie categorie) {
        this.categorie = categorie;
    }

    @Control
    public void controlPrix() throws SpecificException{
        if (getPrix()==null || getPrix()<=0) {
            throw new SpecificException("Le prix doit etre positif");
        }
    }

    @Nav(lien="compter")
    public void compter(Connect conn) throws Exception{
        System.out.println(selectAll(conn).length+" produits");
    }
}
