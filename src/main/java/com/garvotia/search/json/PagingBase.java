/*
 * Converts between JSON objects and Pagination values with Gson's streaming API. A Pagination
 * holds two integer page counts plus four SearchLink values for the next, previous, first and last
 * pages. PagingAdapter.write and read delegate to writePagingInfo and readPagingInfo, which lazily
 * fetch one Integer adapter and one SearchLink adapter from the supplied Gson and cache them. Each
 * link is converted by whatever adapter that Gson holds for SearchLink. Reading builds a
 * SearchCountsImpl; PagingBase itself only forwards its constructor arguments to
 * PagerResponseModel.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class PagingBase extends PagerResponseModel {

  PagingBase(Integer totalPages, Integer currentPage, SearchLink nextPageLink, SearchLink prevPageLink, SearchLink firstPageLink, SearchLink lastPageLink) {
    super(totalPages, currentPage, nextPageLink, prevPageLink, firstPageLink, lastPageLink);
  }

  public static final class PagingAdapter extends TypeAdapter<Pagination> {
    private final Gson gson;
    /**
     * Both cached adapters start null and are filled the first time a value of their type is
     * non-null. Volatile makes a stored adapter visible to other threads, and a race only repeats
     * the lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<SearchLink> pageLinkAdapter;

    public PagingAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        JsonWriter jsonWriter,
        Pagination object) throws IOException {
      writePagingInfo(jsonWriter, object);
    }

    @Override
    public Pagination read(JsonReader jsonReader) throws IOException {
      return readPagingInfo(jsonReader);
    }

    public void writePagingInfo(JsonWriter out, Pagination object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // All six keys are written in this fixed order, each with JSON null when its value is
      // absent; for example, a Pagination whose next link is null writes "next_page": null.
      out.name("total_pages");
      if (object.getTotalPages() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> Integer_adapter = this.integerAdapter;
        if (Integer_adapter == null) {
          this.integerAdapter = Integer_adapter = this.gson.getAdapter(Integer.class);
        }
        Integer_adapter.write(out, object.getTotalPages());
      }
      out.name("current_page");
      if (object.getCurrentPage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> Integer_adapter = this.integerAdapter;
        if (Integer_adapter == null) {
          this.integerAdapter = Integer_adapter = this.gson.getAdapter(Integer.class);
        }
        Integer_adapter.write(out, object.getCurrentPage());
      }
      out.name("next_page");
      if (object.getNextPage() == null) {
        out.nullValue();
      } else {
        // The link goes out as whatever the Gson's SearchLink adapter writes, placed under the key
        // just named.
        TypeAdapter<SearchLink> PageLink_adapter = this.pageLinkAdapter;
        if (PageLink_adapter == null) {
          this.pageLinkAdapter = PageLink_adapter = this.gson.getAdapter(SearchLink.class);
        }
        PageLink_adapter.write(out, object.getNextPage());
      }
      out.name("prev_page");
      if (object.getPrevPage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<SearchLink> PageLink_adapter = this.pageLinkAdapter;
        if (PageLink_adapter == null) {
          this.pageLinkAdapter = PageLink_adapter = this.gson.getAdapter(SearchLink.class);
        }
        PageLink_adapter.write(out, object.getPrevPage());
      }
      out.name("first_page");
      if (object.getFirstPage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<SearchLink> PageLink_adapter = this.pageLinkAdapter;
        if (PageLink_adapter == null) {
          this.pageLinkAdapter = PageLink_adapter = this.gson.getAdapter(SearchLink.class);
        }
        PageLink_adapter.write(out, object.getFirstPage());
      }
      out.name("last_page");
      if (object.getLastPage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<SearchLink> PageLink_adapter = this.pageLinkAdapter;
        if (PageLink_adapter == null) {
          this.pageLinkAdapter = PageLink_adapter = this.gson.getAdapter(SearchLink.class);
        }
        PageLink_adapter.write(out, object.getLastPage());
      }
      out.endObject();
    }

    public Pagination readPagingInfo(JsonReader in) throws IOException {
      // A JSON null in place of the whole object yields a null Pagination once the token is
      // consumed.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Integer totalPages = null;
      Integer currentPage = null;
      SearchLink nextPage = null;
      SearchLink prevPage = null;
      SearchLink firstPage = null;
      SearchLink lastPage = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed and skipped before dispatch, so the matching local keeps its
        // initial null and the adapters only ever receive a non-null token.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "total_pages": {
            TypeAdapter<Integer> Integer_adapter = this.integerAdapter;
            if (Integer_adapter == null) {
              this.integerAdapter = Integer_adapter = this.gson.getAdapter(Integer.class);
            }
            totalPages = Integer_adapter.read(in);
            break;
          }
          case "current_page": {
            TypeAdapter<Integer> Integer_adapter = this.integerAdapter;
            if (Integer_adapter == null) {
              this.integerAdapter = Integer_adapter = this.gson.getAdapter(Integer.class);
            }
            currentPage = Integer_adapter.read(in);
            break;
          }
          case "next_page": {
            TypeAdapter<SearchLink> PageLink_adapter = this.pageLinkAdapter;
            if (PageLink_adapter == null) {
              this.pageLinkAdapter = PageLink_adapter = this.gson.getAdapter(SearchLink.class);
            }
            // The SearchLink adapter reads the nested value in full, which leaves the reader at
            // the next key of this object.
            nextPage = PageLink_adapter.read(in);
            break;
          }
          case "prev_page": {
            TypeAdapter<SearchLink> PageLink_adapter = this.pageLinkAdapter;
            if (PageLink_adapter == null) {
              this.pageLinkAdapter = PageLink_adapter = this.gson.getAdapter(SearchLink.class);
            }
            prevPage = PageLink_adapter.read(in);
            break;
          }
          case "first_page": {
            TypeAdapter<SearchLink> PageLink_adapter = this.pageLinkAdapter;
            if (PageLink_adapter == null) {
              this.pageLinkAdapter = PageLink_adapter = this.gson.getAdapter(SearchLink.class);
            }
            firstPage = PageLink_adapter.read(in);
            break;
          }
          case "last_page": {
            TypeAdapter<SearchLink> PageLink_adapter = this.pageLinkAdapter;
            if (PageLink_adapter == null) {
              this.pageLinkAdapter = PageLink_adapter = this.gson.getAdapter(SearchLink.class);
            }
            lastPage = PageLink_adapter.read(in);
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value, nested or not, and a
            // repeated known key overwrites its earlier value.
            in.skipValue();
          }
        }
      }
      in.endObject();
      // The argument order is totalPages, currentPage, next, prev, first, last, as in the
      // constructor. The four SearchLink arguments share a type, so a swap among them would still
      // compile.
      return new SearchCountsImpl(totalPages, currentPage, nextPage, prevPage, firstPage, lastPage);
    }
  }
}
