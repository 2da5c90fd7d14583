package com.example.yunjj.business.base;

import androidx.annotation.Nullable;

public interface IHolderConvert<D> {
    /**
     * d may be null; position is the index the holder is bound to.
     */
    void convert( @Nullable D d, int position);
}
