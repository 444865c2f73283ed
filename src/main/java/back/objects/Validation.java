/*
 * efa_inserer reports whether GenericDAO.getByIds returns any row for this object, opening a new
 * Connect each call; getForeign returns an empty Object.
 */
package back.objects;

import back.dao.GenericDAO;

import utils.Connect;

public class Validation {

    public Boolean efa_inserer() throws Exception{
        Object[] obj=GenericDAO.getByIds(this, new Connect());
        if (obj.length==0) {
            return false;
        }
        return true;
    }
    public Object getForeign(Connect conn) throws Exception{
        return new Object();
    }
    
}
