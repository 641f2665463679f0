package sync.semaphore;

import sync.semaphore.f_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import xm.d0_2;

import coroutines.core.g_2;

final class SemaphoreSegment extends d0_2<SemaphoreSegment> {

    // Number of slots in this segment.
    @Override
    public int n() {
        return f_2.h();
    }

    private final AtomicReferenceArray slots;

    /**
     * id, prev and pointers go to the superclass unchanged. Every slot starts as null.
     */
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // Sized with the same f_2.h() that n() reports, so every index below n() is a valid slot.
        this.slots = new AtomicReferenceArray(f_2.h());
    }

    /**
     * Returns the slots of this segment.
     */
    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    // Marks the slot as cancelled and reports it as cleaned.
    @Override
    public void o(int index, Throwable cause, g_2 context) {
        this.getSlots().set(index, f_2.e());
        p();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
