/*
 * Order line: idligne is the generated key, and idcommande links the line to its Commande.
 */
package modele;

import back.frame.Attribut;
import back.objects.Fille;

public class LigneCommande extends Fille {
    @Attribut(primary_key=true)
    Integer idligne;
    Integer idcommande;
    String article;
    Integer quantite;

    public Integer getIdligne() {
        return idligne;
    }
    public void setIdligne(Integer idligne) {
        this.idligne = idligne;
    }
    public Integer getIdcommande() {
        return idcommande;
    }
    public void setIdcommande(Integer idcommande) {
        this.idcommande = idcommande;
    }
    public String getArticle() {
        return article;
    }
    public void setArticle(String article) {
        this.article = article;
    }
    public Integer getQuantite() {
        return quantite;
    }
    public void setQuantite(Integer quantite) {
        this.quantite = quantite;
    }

    @Override
    public void setForeign(Object mere){
        setIdcommande(((Commande)mere).getId());
    }

    @Override
    public void setId(){
        setId(getIdligne());
    }
}
