package com.valbelio.itvplayer.velnodex;

public final class R {}
