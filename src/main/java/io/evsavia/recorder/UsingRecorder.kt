package io.evsavia.recorder

//todo: TODO SUBSCRIBE RECORDER FACTORY FOR APP
/**
 * todo:CALL RECORDER INTERFACE
 * todo:CALL RECORDER FACTORY
 * todo:CALL RECORDER CONFIGURATOR
 * */


class UsingRecorder {

    private fun getAmrRecorder(): AudioRecorder {
        // Uses the factory in the old package, which takes six numbers and a file name, not this
        // package's RecorderFactory.
        return io.evsavia.recorder.old.RecorderFactory.createAmrRecorder(
            0,
            0,
            0,
            0,
            0,
            0,
            ""
        )
    }

    private fun getAacRecorder(): AudioRecorder {
        // Builds the same AMR recorder as getAmrRecorder, all zero values with an empty name.
        return io.evsavia.recorder.old.RecorderFactory.createAmrRecorder(
            0,
            0,
            0,
            0,
            0,
            0,
            ""
        )
    }


    /**
     * Only creates a recorder; nothing is prepared or started.
     */
    fun testRec() {
        getAacRecorder()
    }
}
