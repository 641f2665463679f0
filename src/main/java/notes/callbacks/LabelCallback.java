/*
 * Lets UI code ask whether a LabelEntity may be deleted and then delete it.
 */
package notes.callbacks;

import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

public interface LabelCallback {
    boolean canDeleteLabel(LabelEntity labelLocal);

    void deleteLabel(LabelEntity labelLocal);
}
