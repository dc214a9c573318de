package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every screen. VB is the screen's binding class: it is made from the content view through
 * its constructor taking the root view.
 */
public abstract class BaseActivity<VB, P extends BasePresenter> extends AppCompatActivity {
    protected VB binding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Sets the layout as the content view, binds VB to it, then calls initView and bindEvent.
     */
    @SuppressWarnings("unchecked")
    protected void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        Class<VB> bindingClass = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            binding = bindingClass.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        bindEvent();
    }

    protected void skipAct(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
