/*
 * Provides the package-private base for a reward's earning progress and a Gson adapter that
 * converts it to and from a JSON object of eight long counts or amounts and four text fields. The
 * constructor forwards all twelve values to RewardProgressValue in the same order. writeProgress
 * and readProgress share two lazily cached adapters, one for Long and one for String, both
 * obtained from the Gson instance given to the adapter. A JSON null reads back as a null
 * RewardProgress, and a JSON object is read into a RewardProgressImpl.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Model object which represents a Reward and contains details about the reward and the progress towards earning it.
 */
abstract class AbstractRewardProgress extends RewardProgressValue {

  AbstractRewardProgress(long progressVisitCount, long requiredVisitCount, long earnAmount,
      long progressAmount, long requiredSpendAmount,
      long qualifyingOrderSpendAmount, String requiredItemPlural, String requiredItemSingular,
      String rewardArticle, String rewardTitle, long progressItemCount, long requiredItemCount) {
    super(progressVisitCount, requiredVisitCount, earnAmount, progressAmount, requiredSpendAmount,
        qualifyingOrderSpendAmount, requiredItemPlural, requiredItemSingular, rewardArticle,
        rewardTitle, progressItemCount, requiredItemCount);
  }

  /**
   * Each instance holds its own caches, so adapters built for different Gson instances never share
   * the adapters they looked up.
   */
  public static final class RewardProgressTypeAdapter extends TypeAdapter<RewardProgress> {
    /**
     * Every numeric key, counts and amounts alike, goes through this single Long adapter, and all
     * four text keys share the String one. Each is fetched from gson the first time any method
     * needs it.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;

    public RewardProgressTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public RewardProgress read(JsonReader in) throws IOException {
      return readProgress(in);
    }

    @Override
    public void write(JsonWriter out, RewardProgress model) throws IOException {
      writeProgress(out, model);
    }

    /**
     * Writes the twelve keys in a fixed order. The eight numeric getters are written without a
     * null check, and the four strings are written as JSON null when absent. Example: with 3 of 10
     * visits and everything else zero or null, the output begins
     * {"progress_visit_count":3,"required_visit_count":10,"earn_amount":0.
     */
    public void writeProgress(JsonWriter out, RewardProgress model) throws IOException {
      if (model == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("progress_visit_count");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
      }
      longAdapter.write(out, model.getProgressVisitCount());
      out.name("required_visit_count");
      TypeAdapter<Long> longAdapter2 = this.longAdapter;
      if (longAdapter2 == null) {
        this.longAdapter = longAdapter2 = this.gson.getAdapter(Long.class);
      }
      longAdapter2.write(out, model.getRequiredVisitCount());
      out.name("earn_amount");
      TypeAdapter<Long> longAdapter3 = this.longAdapter;
      if (longAdapter3 == null) {
        this.longAdapter = longAdapter3 = this.gson.getAdapter(Long.class);
      }
      longAdapter3.write(out, model.getEarnAmount());
      out.name("progress_amount");
      TypeAdapter<Long> longAdapter4 = this.longAdapter;
      if (longAdapter4 == null) {
        this.longAdapter = longAdapter4 = this.gson.getAdapter(Long.class);
      }
      longAdapter4.write(out, model.getProgressAmount());
      out.name("required_spend_amount");
      TypeAdapter<Long> longAdapter5 = this.longAdapter;
      if (longAdapter5 == null) {
        this.longAdapter = longAdapter5 = this.gson.getAdapter(Long.class);
      }
      longAdapter5.write(out, model.getRequiredSpendAmount());
      out.name("qualifying_order_spend_amount");
      TypeAdapter<Long> longAdapter6 = this.longAdapter;
      if (longAdapter6 == null) {
        this.longAdapter = longAdapter6 = this.gson.getAdapter(Long.class);
      }
      longAdapter6.write(out, model.getQualifyingOrderSpendAmount());
      // The four string fields follow. Their null checks write a missing text as an explicit JSON
      // null rather than dropping the key, so every key is always present in the output.
      out.name("required_item_plural");
      if (model.getRequiredItemPlural() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, model.getRequiredItemPlural());
      }
      out.name("required_item_singular");
      if (model.getRequiredItemSingular() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
        }
        stringAdapter2.write(out, model.getRequiredItemSingular());
      }
      out.name("reward_article");
      if (model.getRewardArticle() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
        }
        stringAdapter3.write(out, model.getRewardArticle());
      }
      out.name("reward_title");
      if (model.getRewardTitle() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
        }
        stringAdapter4.write(out, model.getRewardTitle());
      }
      out.name("progress_item_count");
      TypeAdapter<Long> longAdapter7 = this.longAdapter;
      if (longAdapter7 == null) {
        this.longAdapter = longAdapter7 = this.gson.getAdapter(Long.class);
      }
      longAdapter7.write(out, model.getProgressItemCount());
      out.name("required_item_count");
      TypeAdapter<Long> longAdapter8 = this.longAdapter;
      if (longAdapter8 == null) {
        this.longAdapter = longAdapter8 = this.gson.getAdapter(Long.class);
      }
      longAdapter8.write(out, model.getRequiredItemCount());
      out.endObject();
    }

    /**
     * Keys may come in any order. Each numeric local starts at 0 and each string at null, so a
     * missing key and a JSON null give the same defaults. Example:
     * {"required_spend_amount":1000,"progress_amount":250} yields progress amount 250 of a
     * required 1000, with every other number 0 and every text null.
     */
    public RewardProgress readProgress(JsonReader in) throws IOException {
      JsonToken jsonToken = in.peek();
      if (jsonToken == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      long progressVisitCount = 0;
      long requiredVisitCount = 0;
      long earnAmount = 0;
      long progressAmount = 0;
      long requiredSpendAmount = 0;
      long qualifyingOrderSpendAmount = 0;
      String requiredItemPlural = null;
      String requiredItemSingular = null;
      String rewardArticle = null;
      String rewardTitle = null;
      long progressItemCount = 0;
      long requiredItemCount = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        // jsonToken is reused to hold the token after each name. Peeking does not consume the
        // token, so the adapter chosen below still reads the value.
        jsonToken = in.peek();
        // JSON nulls are skipped, so the field keeps its default
        if (jsonToken == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "progress_visit_count": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            // longValue() turns the boxed result into the primitive local. It relies on JSON nulls
            // having been consumed above, because a null here would fail to unbox.
            progressVisitCount = longAdapter.read(in).longValue();
            continue;
          }
          case "required_visit_count": {
            TypeAdapter<Long> longAdapter2 = this.longAdapter;
            if (longAdapter2 == null) {
              this.longAdapter = longAdapter2 = this.gson.getAdapter(Long.class);
            }
            requiredVisitCount = longAdapter2.read(in).longValue();
            continue;
          }
          case "earn_amount": {
            TypeAdapter<Long> longAdapter3 = this.longAdapter;
            if (longAdapter3 == null) {
              this.longAdapter = longAdapter3 = this.gson.getAdapter(Long.class);
            }
            earnAmount = longAdapter3.read(in).longValue();
            continue;
          }
          case "progress_amount": {
            TypeAdapter<Long> longAdapter4 = this.longAdapter;
            if (longAdapter4 == null) {
              this.longAdapter = longAdapter4 = this.gson.getAdapter(Long.class);
            }
            progressAmount = longAdapter4.read(in).longValue();
            continue;
          }
          case "required_spend_amount": {
            TypeAdapter<Long> longAdapter5 = this.longAdapter;
            if (longAdapter5 == null) {
              this.longAdapter = longAdapter5 = this.gson.getAdapter(Long.class);
            }
            requiredSpendAmount = longAdapter5.read(in).longValue();
            continue;
          }
          case "qualifying_order_spend_amount": {
            TypeAdapter<Long> longAdapter6 = this.longAdapter;
            if (longAdapter6 == null) {
              this.longAdapter = longAdapter6 = this.gson.getAdapter(Long.class);
            }
            qualifyingOrderSpendAmount = longAdapter6.read(in).longValue();
            continue;
          }
          case "required_item_plural": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // Text values are stored exactly as the String adapter returns them, with no trimming
            // or case change.
            requiredItemPlural = stringAdapter.read(in);
            continue;
          }
          case "required_item_singular": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
            }
            requiredItemSingular = stringAdapter2.read(in);
            continue;
          }
          case "reward_article": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
            }
            rewardArticle = stringAdapter3.read(in);
            continue;
          }
          case "reward_title": {
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
            }
            rewardTitle = stringAdapter4.read(in);
            continue;
          }
          case "progress_item_count": {
            TypeAdapter<Long> longAdapter7 = this.longAdapter;
            if (longAdapter7 == null) {
              this.longAdapter = longAdapter7 = this.gson.getAdapter(Long.class);
            }
            progressItemCount = longAdapter7.read(in).longValue();
            continue;
          }
          case "required_item_count": {
            TypeAdapter<Long> longAdapter8 = this.longAdapter;
            if (longAdapter8 == null) {
              this.longAdapter = longAdapter8 = this.gson.getAdapter(Long.class);
            }
            requiredItemCount = longAdapter8.read(in).longValue();
            continue;
          }
          // Other keys are skipped whole, including nested objects or arrays, which keeps the
          // reader aligned on the next name.
          default:
            in.skipValue();
        }
      }
      // endObject consumes the closing brace so that an enclosing adapter, such as the one reading
      // representation_data, continues at the right token.
      in.endObject();
      // Eight of the arguments are long and four are String, so swapping two of the same type
      // would compile but silently exchange values. The order must match the constructor's
      // parameters.
      return new RewardProgressImpl(progressVisitCount, requiredVisitCount, earnAmount, progressAmount, requiredSpendAmount, qualifyingOrderSpendAmount, requiredItemPlural, requiredItemSingular, rewardArticle, rewardTitle, progressItemCount, requiredItemCount);
    }

  }

}
