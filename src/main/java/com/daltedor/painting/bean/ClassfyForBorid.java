/*
 * Serializable pairing of a nullable borderId with a ClassFixBean list that starts empty.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassfyForBorid  implements Serializable {
    public Integer borderId;
    public List<ClassFixBean> classfixbeanList = new ArrayList<> ();
}
