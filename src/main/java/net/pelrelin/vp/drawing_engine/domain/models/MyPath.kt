package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Path
import java.io.Serializable

/**
 * A path the drawer fills with lines; serializable so the saved view state (MyParcelable) can
 * carry it.
 */
class MyPath : Path(), Serializable
