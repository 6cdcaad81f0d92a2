package com.valbelio.itvplayer.shared;

public final class R {
}
