// Stands in for the VAP player (com.tencent.qgame.animplayer); not the library: only what the app calls, nothing is decoded or drawn.
package com.tencent.qgame.animplayer

/** A video's animation settings, as passed to onVideoRender (never, here). */
class AnimConfig
