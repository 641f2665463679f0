package com.PelvoVia.General.Interface;

/**
 * Contract between the host screen and its list fragments, used to refresh data, the action bar
 * and action mode without knowing the concrete fragment.
 */
public interface ICVRFragment {
    /**
     * Обновления содержимого группы
     */
    void updateGroupData(Boolean updateDataAdapter);

    /**
     * Вернуть тип фрагмента
     * @return тип фрагмента
     */
    int getTypeFragment();

    /**
     * Вызвать метод, если в текущем фрагменте используется вспомогательное меню
     */
    void finishActionMode();
    
    /**
     * Обновить банер и  заголовок в бар меню
     */
    void updateHeadActionBar();
    
    /**
     * Вызвать метод, если был добавлен диалоговый список
     * @param getUseReplace признак указывающий, что нужно просто обновить данные в текущем списке
     */
    void setContentShownIsAdded(boolean getUseReplace);

    /**
     * Обновить видимые элементы в списке 
     */
    public void refreshVisibleLayout();
    
    
}
