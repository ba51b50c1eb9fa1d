/*
 * Declares two no-argument callbacks, setWaterMoveStart and setWaterMoveStop, for implementers.
 */
package com.daltedor.painting.internal;

public interface BattleLeagueShout {
  void setWaterMoveStart();
  void setWaterMoveStop();
}
