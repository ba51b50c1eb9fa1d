package com.daltedor.painting.appdata.entity.socketBean;

import java.io.Serializable;

/**
 * Socket message handed to dialogs through a Bundle (hence Serializable); carries no fields the
 * app reads.
 */
public class CommonSocketMsg implements Serializable {
}
