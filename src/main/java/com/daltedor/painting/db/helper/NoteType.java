/*
 * Lists the three kinds of note the app distinguishes.
 */
package com.daltedor.painting.db.helper;

public enum NoteType {

     TEXT,LIST,PICTURE;
}
