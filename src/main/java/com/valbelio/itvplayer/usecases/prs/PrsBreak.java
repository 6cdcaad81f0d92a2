/*
 * Contract for one break: a timecode plus the list of actions attached to it.
 */
package com.valbelio.itvplayer.usecases.prs;

import java.util.List;

public interface PrsBreak {
  long getTimecode();

  List<BreakAction> getActions();
}
