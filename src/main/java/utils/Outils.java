/*
 * Converts lists and object arrays into typed reflection arrays.
 */
package utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class Outils {
    public static Field[] returnFieldArray(ArrayList<Field> liste){
        return liste.toArray(new Field[liste.size()]);
    }

    public static Method[] returnMethodArray(Object[] liste){
        // An element that is not a Method throws ArrayStoreException.
        return Arrays.copyOf(liste, liste.length, Method[].class);
    }
}
