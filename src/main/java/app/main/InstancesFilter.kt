package app.main

import androidx.compose.runtime.MutableState

/** The filter of the hub's instances screen: [entityId] is the gId of the entity whose instances it shows. */
class InstancesFilter(val entityId: MutableState<String>)
