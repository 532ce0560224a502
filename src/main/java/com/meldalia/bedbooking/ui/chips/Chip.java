package com.meldalia.bedbooking.ui.chips;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.ui.chips.formatters.ChipFormat;

/**
 * Определяет чип - представление части критерия выборки, используемого для поиска и фильтрации информции
 * бронирований. Состоит из набора данных, необходимых для формирования собственно чипа на экране, его удаления
 * и участия в формировании поискового запроса.
 */
public abstract class Chip<T> implements ChipFormat<T> {
    @NonNull
    private final String mId;

    @StringRes
    private final int mLabelResourceId;

    /**
     * Class token kept because T is erased at runtime. It is the only way to learn a chip's value
     * type from an instance.
     */
    private final Class<T> mDataType;

    /**
     * Конструктор чипа определённого типа
     *
     * @param id              - Уникальный идентификатор чипа, используется для формулировки свойств в поисковом запросе,
     *                        соответствует значению в запросе с префиксом @. Следует исключить использование пробельных
     *                        символов и прочих символов, которые могут мешать парсингу запроса средствами регулярных выражений
     * @param labelResourceId - Id ресурса, определяющего формат представления чипа
     * @param type            - Тип используемых данных
     */
    public Chip(@NonNull String id, @StringRes int labelResourceId, Class<T> type) {
        // Stored as given. Nothing here checks for the characters the id rule excludes.
        mId = id;
        mLabelResourceId = labelResourceId;
        mDataType = type;
    }


    /**
     * Кодирует все вхождения спецсимволов регулярных выражений в исходной строке
     *
     * @param str - исходная строка
     * @return Строка с закодированными спецсимволами
     */
    public static String encodeRegexChars(String str) {
        // Static, so text can be escaped without a chip instance. The result depends entirely on
        // Utilities.
        return Utilities.encodeRegexChars(str);
    }

    /**
     * Форматирует данные, решает задачу отображения отформатированных данных согласно логики приложения
     *
     * @param ctx   - Контекст выполнения
     * @param value - Данные для отображения
     * @return Отформатированный (возможно) вид данных
     */
    @Override
    @NonNull
    abstract public String format(@NonNull Context ctx, @NonNull T value);

    public final Class<T> getDataType() {
        return mDataType;
    }

    /**
     * @return Уникальный идентификатор, используемый для ссылки на нужное свойство в сроении поискового запроса
     */
    @NonNull
    public final String getId() {
        return mId;
    }

    /**
     * @return Id ресурсной строки, хранящей данные для формирования представления чипа на экране
     */
    @StringRes
    public final int getLabelResId() {
        return mLabelResourceId;
    }

    @Override
    public String toString() {
        // Debug form. For example, id "from", label 42 and type Long give "[from]<42><class
        // java.lang.Long>". The label appears as its raw resource number, not its text.
        return "[" + mId + "]" + "<" + mLabelResourceId + ">" + "<" + mDataType + ">";
    }

}
